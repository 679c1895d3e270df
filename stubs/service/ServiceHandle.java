// Stand-in for the measurement service handle Container kind 4 holds; nothing of it is read.
package service;

public class ServiceHandle {}
