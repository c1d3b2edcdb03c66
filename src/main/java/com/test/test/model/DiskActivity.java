/*
 * Turns SetingAds.setDataList into drawable ids, keeping their order, and offers them through
 * showChoices, saving the pick under "dg".
 */
package com.test.test.model;

import android.os.Bundle;

import com.test.test.BaseActivity;
import com.test.test.isAds.SetingAds;

import java.util.List;

/** Lets the player pick the disc that the main screen spins. */
public class DiskActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Disk> disks = SetingAds.setDataList();
        // An empty list gives a picker with nothing to choose.
        int[] ids = new int[disks.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = disks.get(i).getDrawableId();
        }
        showChoices("dg", ids);
    }
}
