package app.ads;

/**
 * What a BannerAdListener reports to: the holder of one screen's banner (app.banner.AdHolder).
 */
public interface BannerAdCallback {
}
