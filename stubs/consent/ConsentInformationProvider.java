package consent;

/** Stand-in for the consent SDK's provider of the consent information. */
public class ConsentInformationProvider {
    private final ConsentInformationImpl information;

    public ConsentInformationProvider(ConsentClient client) {
        this.information = new ConsentInformationImpl(client);
    }

    public Object get() {
        return information;
    }
}
