package ixvelio.app.valvotec.network.model;

import java.util.List;

/**
 * Reply of api/rmbg/v1: the mask as a base64 PNG (drawn where the subject is kept) and the
 * subject's bounds [left, top, right, bottom] in the sent image's pixels (absent or empty when none).
 */
public final class RemoveBackgroundResponse {
    public String mask;
    public List<Integer> bounds;
}
