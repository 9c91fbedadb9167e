// Shrinker name for retrofit2.converter.gson.GsonConverterFactory: holds the real factory over be.n_2's Gson.
package ak;

import retrofit2.converter.gson.GsonConverterFactory;

public final class a_2 {
    public final GsonConverterFactory factory;

    public a_2(be.n_2 gson) {
        this.factory = GsonConverterFactory.create(gson.gson);
    }
}
