// Shrinker name for com.google.gson.internal.sql.SqlTypesSupport; a = SUPPORTS_SQL_TYPES.
package ge;

public final class e_2 {
    public static final boolean a = true;
}
