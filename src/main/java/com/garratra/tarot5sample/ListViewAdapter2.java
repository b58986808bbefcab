/*
 * Feeds a list view with one row per title, each showing an image, a title, optional extra text
 * and two meaning lines. getView inflates a row layout only when no recycled view is given, caches
 * its child views in a ViewHolder kept as the view's tag, replays a one-second motion animation on
 * every bind, then fills the views from the arrays at that position.
 */
package com.garratra.tarot5sample;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binds five parallel arrays. Row n reads index n of each, so ids, utexts, imi1 and imi2 must be
 * at least as long as titles. utexts is null for ListViewAdapter, whose rows show none.
 */
public class ListViewAdapter2 extends BaseAdapter {

    private LayoutInflater inflater;
    private int itemLayoutId;
    private String[] titles;
    private String[] utexts;
    private String[] imi1;
    private String[] imi2;
    private int[] ids;

    Animation anim;

    /**
     * Arrays are kept by reference, so later changes by the caller show up the next time a row is
     * bound.
     */
    ListViewAdapter2(Context context, int itemLayoutId, String[] imi1, String[] imi2, String[] titles, int[] ids, String[] utexts) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.itemLayoutId = itemLayoutId;
        this.titles = titles;
        this.utexts = utexts;
        this.imi1 = imi1;
        this.imi2 = imi2;
        this.ids = ids;
    }

    //項目の総数を取得。
    public int getCount() {
        // titles alone sets the row count; for example 22 titles need at least 22 entries in each
        // other array.
        return titles.length;
    }

    //表示位置に対応する項目データを取得。
    public Object getItem(int position) {
        return null; //使用していないので、nullを返し
    }

    //表示位置に対応する項目IDを取得。
    public long getItemId(int position) {
        // Every row reports id 0, so rows can't be told apart by id.
        return 0l; //使用していないので、0を返す。
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder; //ViewHolderクラスはこの下で定義
        if (convertView == null) {
            convertView = inflater.inflate(itemLayoutId, parent, false);
            holder = new ViewHolder();
            holder.textView = convertView.findViewById(R.id.textView);
            holder.utextView = convertView.findViewById(R.id.utextView);
            holder.imi1 = convertView.findViewById(R.id.imi1);
            holder.imi2 = convertView.findViewById(R.id.imi2);
            holder.imageView = convertView.findViewById(R.id.imageView);
            convertView.setTag(holder);


            // A fresh Animation per bind keeps rows from sharing one running instance; setDuration
            // overrides the XML duration, and anim holds only the latest one.
            anim = AnimationUtils.loadAnimation(convertView.getContext(), R.anim.item_motion);
            anim.setDuration(1000);
            convertView.startAnimation(anim);

        } else {
            holder = (ViewHolder) convertView.getTag();

            anim = AnimationUtils.loadAnimation(convertView.getContext(), R.anim.item_motion);
            anim.setDuration(1000);
            convertView.startAnimation(anim);
        }

        holder.imageView.setImageResource(ids[position]);
        holder.textView.setText(titles[position]);
        // With utexts null the text view keeps the text given in the layout.
        if (utexts != null) {
            holder.utextView.setText(utexts[position]);
        }
        holder.imi1.setText(imi1[position]);
        holder.imi2.setText(imi2[position]);

        return convertView;
    }

    static class ViewHolder {
        ImageView imageView;
        TextView textView;
        TextView textView3;
        TextView utextView;
        TextView imi1;
        TextView imi2;
    }
}
