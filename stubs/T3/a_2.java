package T3;

/** Stand-in for the transport runtime's provider: hands out one kind of object. */
public interface a_2 {
    Object get();
}
