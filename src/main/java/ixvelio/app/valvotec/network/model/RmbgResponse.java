package ixvelio.app.valvotec.network.model;

// The api/rmbg/v1 reply read as the base64 PNG mask only (see RemoveBackgroundResponse).
public final class RmbgResponse {
    public String mask;
}
