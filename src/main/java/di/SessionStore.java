package di;

/** Holder object of the Gson, Retrofit and clock definitions (DefinitionFactory kinds 20 to 23); its providers were inlined there. */
public final class SessionStore {
    public static final SessionStore INSTANCE = new SessionStore();

    private SessionStore() {
    }
}
