/*
 * Holds one static reference, which stays null until something assigns it.
 */
package state;

/**
 * State shared by every ShortBufferReader; the first reader makes it.
 */
public class SharedState {

    public static SharedState instance;
}
