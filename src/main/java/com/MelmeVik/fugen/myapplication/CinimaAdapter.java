/*
 * Feeds a list of Cinima records into a RecyclerView of cards. Each card shows the movie and
 * translated names plus a poster loaded with Picasso. Tapping the poster opens Cinima_book, with
 * the whole record passed along.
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

public class CinimaAdapter extends RecyclerView.Adapter<CinimaAdapter.CinimaViewHolder>
{

    /**
     * The list may be null; getItemCount then reports 0, so no card is bound.
     */
    private ArrayList<Cinima> movies;
    private Context context;
    public CinimaAdapter(Context context,ArrayList<Cinima> movies){
        super();
        this.context=context;
        this.movies=movies;
    }

    @Override
    public CinimaViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the card itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cinima_cardview_layout,viewGroup,false);
        return new CinimaViewHolder(view);
    }
    public class CinimaViewHolder extends RecyclerView.ViewHolder{

        public CardView cvCinima;
        public ImageView ivPoster;
        public TextView tvName,tvNote;
        public CinimaViewHolder(View itemView) {
            super(itemView);
            cvCinima=(CardView)itemView.findViewById(R.id.cvCinima);
            ivPoster = (ImageView)itemView.findViewById(R.id.ivPoster);
            tvName = (TextView)itemView.findViewById(R.id.tvName);
            tvNote=(TextView)itemView.findViewById(R.id.tvNote);

        }
    }
    @Override
    public void onBindViewHolder(CinimaViewHolder cinimaViewHolder, int i) {
        // i is the adapter position, so it indexes straight into movies.
        final  Cinima selectedMovie = movies.get(i);
        cinimaViewHolder.tvName.setText(selectedMovie.movie_name);
        cinimaViewHolder.tvNote.setText(selectedMovie.tr_name);
        // The poster field is a file name appended to a fixed base path on the server.
        String full_url = "http://media.example/pollachiapp/admin/cinima/"+selectedMovie.poster;
        // The launcher icon shows while the poster loads; the system error icon replaces it when
        // loading fails.
        Picasso.with(context).load(full_url)
                .placeholder(R.mipmap.ic_launcher)
                .error(android.R.drawable.stat_notify_error)
                .into(cinimaViewHolder.ivPoster);

        // The listener is set on every bind, so a recycled holder always opens the movie it is now
        // showing.
        cinimaViewHolder.ivPoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in=new Intent(context,Cinima_book.class);
                // The whole Serializable Cinima object is stored under the key "link".
                in.putExtra("link",selectedMovie);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an
                // Activity.
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(in);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (movies != null ? movies.size():0);
    }
}
