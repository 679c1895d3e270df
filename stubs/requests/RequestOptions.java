// Stand-in for the request options Container kind 5 holds; nothing of it is read.
package requests;

public class RequestOptions {}
