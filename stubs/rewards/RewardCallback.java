package rewards;

/** Stand-in for AdMob's OnUserEarnedRewardListener (the reward item is not passed on). */
public interface RewardCallback {
    void onRewarded();
}
