/**
 * Declares a Thread subclass that adds no fields, methods or behaviour of its own.
 */
public class ReactionThread extends Thread {
}
