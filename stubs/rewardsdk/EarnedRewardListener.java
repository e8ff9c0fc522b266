package rewardsdk;

/** Stand-in for the reward listener of AdMob's rewarded ad, as a second name of the same callback. */
public interface EarnedRewardListener extends rewards.RewardCallback {
}
