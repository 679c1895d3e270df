// Stand-in for Koin's log Level (this tree's Koin copy has a WARNING level).
package loglevel;

public enum LogLevel {
    DEBUG, INFO, WARNING, ERROR, NONE
}
