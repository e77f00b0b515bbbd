/*
 * Text descriptions for the five earnings factors, plus two shared static ints named as start and
 * end colors.
 */
package com.gallelix.supertao.retrofit.user;

public class EarningsDetail {
    /**
     * Static and mutable, so any change is seen by every user of the class.
     */
    public static int mStartColor = 0xFFB555;
    public static int mEndColor = 0xFF6742;

    public String usageRateDesc;
    public String shareRateDesc;
    public String inviteFriendsDesc;
    public String consumptionAbilityDesc;
    public String shoppingBehaviorDesc;

}
