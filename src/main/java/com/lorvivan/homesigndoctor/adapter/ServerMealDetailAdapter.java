/*
 * Shows a list of ServerMealGroup rows, each with its object name and a nested vertical list of
 * package names taken from its comma-separated pkName string. onCreateViewHolder inflates a row,
 * and each MyViewHolder builds one divider of its own. onBindViewHolder splits pkName and then
 * does one of two things: it fills the nested RecyclerView with a new
 * ServerMealDetailPackageAdapter, or it hides that list and shows the empty hint. The adapter
 * keeps the caller's list object, so later changes to it appear only after the caller notifies the
 * adapter.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.ServerMealGroup;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;

import java.util.Arrays;
import java.util.List;

public class ServerMealDetailAdapter extends RecyclerView.Adapter<ServerMealDetailAdapter.MyViewHolder> {

    private List<ServerMealGroup> data;
    private Context mContext;

    public ServerMealDetailAdapter(Context context, List<ServerMealGroup> data){
        mContext = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_server_meal_detail,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ServerMealGroup item = data.get(position);
        holder.tv.setText(item.getObjectName());
        String pkName = item.getPkName();
        // A null pkName throws here. Trailing empty pieces are dropped, so "A,B," gives ["A","B"].
        // An empty string gives [""], which is why the check below also tests the first piece.
        // ",A" gives ["","A"] and is shown as empty.
        String[] packages = pkName.split(",");
        if(packages.length>0 && !TextUtils.isEmpty(packages[0])) {
            holder.rvPackage.setVisibility(View.VISIBLE);
            holder.tvEmptyHint.setVisibility(View.GONE);
            ServerMealDetailPackageAdapter adapter = new ServerMealDetailPackageAdapter(Arrays.asList(packages));
            holder.rvPackage.setLayoutManager(new LinearLayoutManager(mContext));
            // A recycled holder may already carry its divider, so it is removed first. This keeps
            // it from being added twice. With one package the list has no divider.
            holder.rvPackage.removeItemDecoration(holder.divider);
            if (packages.length>1) {
                holder.rvPackage.addItemDecoration(holder.divider);
            }
            holder.rvPackage.setAdapter(adapter);
        }else{
            holder.rvPackage.setVisibility(View.GONE);
            holder.tvEmptyHint.setVisibility(View.VISIBLE);
            // Detaching the adapter stops a recycled row from keeping the previous group's
            // packages.
            holder.rvPackage.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }





    /**
     * Nested adapter that writes each package name string into the item's tv_name.
     */
    public class ServerMealDetailPackageAdapter extends BaseQuickAdapter<String> {

        public ServerMealDetailPackageAdapter(List<String>data){
            super(R.layout.item_server_meal_detail_package,data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String s) {
            baseViewHolder.setText(R.id.tv_name,s);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv,tvEmptyHint;
        RecyclerView rvPackage;
        /**
         * One divider per holder, so adding and removing it affects only this row's nested list.
         */
        RecycleViewDivider divider;

        public MyViewHolder(View view) {
            super(view);
            tv = (TextView) view.findViewById(R.id.tv_name);
            tvEmptyHint = (TextView) view.findViewById(R.id.tv_empty_hint);
            rvPackage = (RecyclerView) view.findViewById(R.id.recycler_view);
            divider = new RecycleViewDivider(mContext, R.drawable.line_solid);
        }
    }
}
