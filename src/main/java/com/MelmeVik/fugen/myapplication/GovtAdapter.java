/*
 * Feeds a list of Govt notes into a RecyclerView, reusing the product card layout and its ids.
 * Each card shows the note's name and note text with a poster loaded through Picasso. Tapping the
 * poster opens Content_note, with the whole note passed as the "note" extra.
 */
package com.MelmeVik.fugen.myapplication;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class GovtAdapter extends RecyclerView.Adapter<GovtAdapter.GovtViewHolder>
{

    /**
     * The list may be null; getItemCount then reports 0.
     */
    private ArrayList<Govt> notes;
    private Context context;
    public GovtAdapter(Context context,ArrayList<Govt> notes){
        super();
        this.context=context;
        this.notes=notes;
    }

    @Override
    public GovtViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // This adapter uses the product card layout, so the holder looks up cvProduct rather than
        // a note-specific id.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.product_cardview_layout,viewGroup,false);
        return new GovtViewHolder(view);
    }
    public class GovtViewHolder extends RecyclerView.ViewHolder{

        public CardView cvProduct;
        public ImageView ivPoster;
        public TextView tvName,tvNote;
        public GovtViewHolder(View itemView) {
            super(itemView);
            cvProduct=(CardView)itemView.findViewById(R.id.cvProduct);
            ivPoster = (ImageView)itemView.findViewById(R.id.ivPoster);
            tvName = (TextView)itemView.findViewById(R.id.tvName);
           tvNote=(TextView)itemView.findViewById(R.id.tvNote);

        }
    }
    @Override
    public void onBindViewHolder(GovtViewHolder govtViewHolder, int i) {
        // i is the adapter position, so it indexes straight into notes.
        final  Govt selectedNote = notes.get(i);
        govtViewHolder.tvName.setText(selectedNote.name);
        // The card's second line shows the note field, not detail; Content_note shows detail.
        govtViewHolder.tvNote.setText(selectedNote.note);
        // The poster file name is appended to the govt_note folder path, matching Content_note.
        String full_url = "http://media.example/pollachiapp/admin/govt_note/"+selectedNote.poster;
        Picasso.with(context).load(full_url)
                .placeholder(R.mipmap.ic_launcher)
                .error(android.R.drawable.stat_notify_error)
                .into(govtViewHolder.ivPoster);

        // The listener is set on every bind, so a recycled holder always opens the note it is now
        // showing.
        govtViewHolder.ivPoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in=new Intent(context,Content_note.class);
                in.putExtra("note",selectedNote);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an
                // Activity.
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               context.startActivity(in);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (notes != null ? notes.size():0);
    }
}
