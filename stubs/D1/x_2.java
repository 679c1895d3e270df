// Stand-in for Firebase components' ComponentContainer (R8 name D1.x_2); no member is called here.
package D1;

public interface x_2 {}
