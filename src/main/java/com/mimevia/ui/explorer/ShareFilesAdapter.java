/*
 * RecyclerView adapter that copies the static WebService.sharefiles map once, at construction, and
 * shows each entry's value as a row with a delete control. Deleting a row removes that path from
 * WebService and from the local copy, then redraws the whole list. Later changes to the map are
 * not picked up.
 */
package com.mimevia.ui.explorer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.androidjs.R;
import com.mimevia.core.webservice.WebService;

import java.util.ArrayList;
import java.util.List;

public class ShareFilesAdapter extends RecyclerView.Adapter<ShareFilesAdapter.ShareFileHolder>
{
    private List<ShareFile> datas = new ArrayList<>();

    public ShareFilesAdapter(){
        loaddata();
    }

    private void loaddata()
    {
        // Rows follow the map's iteration order; the key is stored, but only the value, the path,
        // is shown and used.
        for(String  key:WebService.sharefiles.keySet()){
            ShareFile shareFile = new ShareFile(key,WebService.sharefiles.get(key));
            datas.add(shareFile);
        }
    }

    @NonNull
    @Override
    public ShareFileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View rootview = inflater.inflate(R.layout.holder_sharefile,parent,false);

        return new ShareFileHolder(rootview);
    }

    @Override
    public void onBindViewHolder(@NonNull ShareFileHolder holder, int position)
    {
        // position is captured when the row is bound; notifyDataSetChanged after each delete
        // rebinds every row, so the captured positions stay current.
        holder.tvname.setText(datas.get(position).path);
        holder.tvdelete.setOnClickListener(
                v->delete(position)
        );

    }

    private void delete(int position)
    {
        // WebService is given the path, not the map key, to stop sharing that file.
        WebService.deleteShareFile(datas.get(position).path);
        datas.remove(position);
        this.notifyDataSetChanged();

    }

    @Override
    public int getItemCount()
    {
        return datas.size();
    }

    public class ShareFileHolder extends RecyclerView.ViewHolder
    {
        private TextView tvname;
        private TextView tvdelete;

        public ShareFileHolder(View itemview){
            super(itemview);
            tvname = (TextView)itemview.findViewById(R.id.tv_name);
            tvdelete = (TextView)itemview.findViewById(R.id.tv_delete);
        }
    }

    /**
     * One map entry: the share key and its file path.
     */
    private class ShareFile{

        public String key;
        public String path;

        public ShareFile(String key,String path){
            this.key = key ;
            this.path = path;
        }

    }

}
