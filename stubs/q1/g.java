// Stand-in for In-App Update's service (R8 name q1.g): its connection to the Play Store, which is
// null here since no Play Store runs.
package q1;

public class g {
    public k a;
}
