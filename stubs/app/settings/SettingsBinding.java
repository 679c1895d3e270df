// Stand-in for kotlin-reflect's TypeParameterUpperBoundEraser, which the raw projection computer receives and does not read.
package app.settings;

public class SettingsBinding {
}
