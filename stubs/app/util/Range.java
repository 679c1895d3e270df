// Stand-in for the value range ComponentInsetsHelper's kind-5 constructor takes; nothing of it is read.
package app.util;

public class Range {}
