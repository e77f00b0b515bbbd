package com.gallelix.supertao.ui.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.gallelix.supertao.R;

import org.junit.Test;

/** Money tree jobs from the tree's route against the server stand-in. */
public class TreeJobsTest extends GamesJobTest {

    @Test
    public void collectedTreeCashLandsOnTheServer() {
        signUp();
        Activity tree = open("tree/index"); // m.treeIndex: the tree holds 1.50
        assertEquals(0, balance(), 0);
        click(tree, R.id.btn_open_redbag_cash); // m.treeAdvert, then the open popup
        click(tree, R.id.btn_open_redbag);      // m.treeCashCollect
        assertTrue(balance() >= 1.5);
    }

    @Test
    public void harvestLogListsTheHarvests() {
        signUp();
        click(open("tree/index"), R.id.btn_harvest_cash);
        assertTrue(rows(next(), R.id.list) > 0); // u.myHarvest
    }

    @Test
    public void treeDynamicsAreListed() {
        signUp();
        click(open("tree/index"), R.id.dynamic_layout);
        assertTrue(rows(next(), R.id.list) > 0); // m.treeDynamic
    }
}
