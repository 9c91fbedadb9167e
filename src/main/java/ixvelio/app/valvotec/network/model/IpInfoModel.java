package ixvelio.app.valvotec.network.model;

/** The reply of ipinfo.io/json, as far as the app reads it (country: ISO 3166 code). */
public final class IpInfoModel {
    private String ip;
    private String city;
    private String region;
    private String country;

    public String getIp() {
        return ip;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public String getCountry() {
        return country;
    }
}
