/*
 * Result of a claim: the amount as a float plus a message text.
 */
package com.gallelix.supertao.retrofit.tthb;

public class ClaimResult {
    public String claimSucceedDesc;
    public float claimAmount;
}
