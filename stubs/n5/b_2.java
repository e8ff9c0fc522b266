package n5;

/** Stand-in for AdMob's RewardedAdLoadCallback: A loaded, x failed. */
public abstract class b_2 {
    public abstract void A(Object ad);

    public abstract void x(d5.j_2 loadAdError);
}
