package app.splash;

/** Where the splash leads; SplashObserver maps the ordinals: 0 home, 1 premium plans, 2 onboarding. */
public enum SplashState {
    HOME,
    PREMIUM,
    ONBOARDING
}
