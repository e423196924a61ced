// Stands in for the library client type (as callers name it) that a Coordinator holds.
package client;

public class Client {
}
