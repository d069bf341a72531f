/*
 * Binds a list of attendance records to rows showing date, in time, out time and duration. An in
 * or out time whose flag equals 1 gets a red asterisk after it. Row backgrounds alternate by
 * position parity. Each row slides in from the bottom the first time a position beyond the
 * furthest one bound so far is shown, tracked in lastPosition. The adapter keeps the list
 * reference it is given, so changes to that list appear only after the usual RecyclerView notify
 * calls.
 */
package com.orange.trl_inout.Adpter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orange.trl_inout.R;
import com.orange.trl_inout.ResponseModel.AttendanceRespnseModel;

import java.util.ArrayList;

public class RecycleViewAdpter extends RecyclerView.Adapter<RecycleViewAdpter.ViewHolder> {
    public Context context;
    ViewHolder viewHolder;
    /**
     * Starts at -1 so that position 0 also animates on its first bind.
     */
    int lastPosition = -1;
    private ArrayList<AttendanceRespnseModel.DataBean> list;

    public RecycleViewAdpter(ArrayList<AttendanceRespnseModel.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.textViewDate.setText(list.get(position).getFor_Date());

        // Empty times are set to "" explicitly because holders are recycled and would otherwise
        // keep the previous row's text.
        if (list.get(position).getIn_Time().length() > 0) {
            // Only the asterisk is coloured: "09:15" becomes "09:15 *", where start is 6 and end
            // is 7, so the span covers index 6 alone.
            if (list.get(position).getIn() == 1) {
                SpannableStringBuilder str = new SpannableStringBuilder();
                int start, end;
                str.append(list.get(position).getIn_Time());
                str.append(" ");
                start = str.length();
                str.append("*");
                end = str.length();
                str.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.textViewInTime.setText(str);
            } else {
                holder.textViewInTime.setText(list.get(position).getIn_Time());
            }
        } else {
            holder.textViewInTime.setText("");
        }
        // Same handling as the in time, driven by the out flag.
        if (list.get(position).getOut_Time().length() > 0) {
            if (list.get(position).getOut() == 1) {
                SpannableStringBuilder str = new SpannableStringBuilder();
                int start, end;
                str.append(list.get(position).getOut_Time());
                str.append(" ");
                start = str.length();
                str.append("*");
                end = str.length();
                str.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.textViewOuttime.setText(str);
            } else {
                holder.textViewOuttime.setText(list.get(position).getOut_Time());
            }
        } else {
            holder.textViewOuttime.setText("");
        }

        holder.textViewTotalHours.setText(list.get(position).getDuration());
        // Even positions use list_color_1 and odd ones list_color_2. All four cells are set on
        // every bind so that a recycled holder does not keep the other colour.
        if (position % 2 == 0) {

            holder.textViewDate.setBackgroundResource(R.color.list_color_1);
            holder.textViewInTime.setBackgroundResource(R.color.list_color_1);
            holder.textViewOuttime.setBackgroundResource(R.color.list_color_1);
            holder.textViewTotalHours.setBackgroundResource(R.color.list_color_1);

        } else {

            holder.textViewDate.setBackgroundResource(R.color.list_color_2);
            holder.textViewInTime.setBackgroundResource(R.color.list_color_2);
            holder.textViewOuttime.setBackgroundResource(R.color.list_color_2);
            holder.textViewTotalHours.setBackgroundResource(R.color.list_color_2);

        }
        // After binding 0 to 5, scrolling back to 3 does not animate; only a position above 5
        // does. The adapter never resets lastPosition.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.up_from_bottom);
            holder.itemView.startAnimation(animation);
            lastPosition = position;

        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rowlist_attendance, parent, false);
        viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    /**
     * Looks up the four cells once per inflated row, so binding does not call findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewDate, textViewInTime, textViewOuttime, textViewTotalHours;


        public ViewHolder(final View itemView) {
            super(itemView);
            textViewDate = itemView.findViewById(R.id.textViewDate);
            textViewInTime = itemView.findViewById(R.id.textViewInTime);
            textViewOuttime = itemView.findViewById(R.id.textViewOutTime);
            textViewTotalHours = itemView.findViewById(R.id.textViewTotal);
        }
    }
}
