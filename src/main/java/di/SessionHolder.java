package di;

/** Holder object of the network definitions (DefinitionFactory kinds 8 to 19); its providers were inlined there. */
public final class SessionHolder {
    public static final SessionHolder INSTANCE = new SessionHolder();

    private SessionHolder() {
    }
}
