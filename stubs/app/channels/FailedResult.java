package app.channels;

/** Stand-in for kotlinx.coroutines' failed channel result: a receive that got no element. */
public class FailedResult {
}
