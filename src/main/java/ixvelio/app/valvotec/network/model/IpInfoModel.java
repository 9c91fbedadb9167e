package ixvelio.app.valvotec.network.model;

// Reply of ipinfo.io/json (country: ISO 3166 code).
public final class IpInfoModel {
    private String country;

    public String getCountry() {
        return country;
    }
}
