package com.gallelix.supertao.retrofit.user;

/**
 * Explanatory text for each earnings component.
 */
public class EarningsDetail {

    public String usageRateDesc;
    public String shareRateDesc;
    public String inviteFriendsDesc;
    public String consumptionAbilityDesc;
    public String shoppingBehaviorDesc;

}
