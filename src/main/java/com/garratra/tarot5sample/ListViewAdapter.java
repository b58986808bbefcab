/*
 * Builds card-list rows from the same arrays as ListViewAdapter2, but always hands it null in
 * place of the last array.
 */
package com.garratra.tarot5sample;

import android.content.Context;

/**
 * The card list's adapter: ListViewAdapter2 without the fifth array, so its rows show no utexts.
 */
public class ListViewAdapter extends ListViewAdapter2 {

    ListViewAdapter(Context context, int itemLayoutId, String[] imi1, String[] imi2, String[] titles, int[] ids) {
        super(context, itemLayoutId, imi1, imi2, titles, ids, null);
    }
}
