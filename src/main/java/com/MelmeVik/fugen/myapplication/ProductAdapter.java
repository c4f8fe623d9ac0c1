/*
 * Turns a list of Product items into cards. onCreateViewHolder inflates the card layout and keeps
 * its views in a ProductViewHolder, and onBindViewHolder fills the name, detail and poster for a
 * position and sets the poster tap. The list is kept as passed, and a null list shows no cards.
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

/**
 * Shows one card per Product. Tapping a poster opens Content_details with that item.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder>
{

    private ArrayList<Product> products;
    private Context context;
    public ProductAdapter(Context context,ArrayList<Product> products){
        super();
        this.context=context;
        this.products=products;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent without attaching gives the card the RecyclerView's layout
        // params; RecyclerView then attaches it itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.product_cardview_layout,viewGroup,false);
        return new ProductViewHolder(view);
    }
    public class ProductViewHolder extends RecyclerView.ViewHolder{

        public CardView cvProduct;
        public ImageView ivPoster;
        public TextView tvName,tvNote;
        public ProductViewHolder(View itemView) {
            super(itemView);
            cvProduct=(CardView)itemView.findViewById(R.id.cvProduct);
            ivPoster = (ImageView)itemView.findViewById(R.id.ivPoster);
            tvName = (TextView)itemView.findViewById(R.id.tvName);
            tvNote=(TextView)itemView.findViewById(R.id.tvNote);

        }
    }
    @Override
    public void onBindViewHolder(ProductViewHolder productViewHolder, int i) {
        // Final so the click listener sends the item of this bind; each new bind of a recycled
        // holder replaces the listener.
        final  Product selectedProduct = products.get(i);
        productViewHolder.tvName.setText(selectedProduct.name);
        productViewHolder.tvNote.setText(selectedProduct.detail);
        String full_url = "http://media.example/pollachiapp/"+selectedProduct.poster;
        // poster is a path under the same server folder as the feeds; the launcher icon shows
        // while the image loads, and the system error icon shows if the load fails.
        Picasso.with(context).load(full_url)
                .placeholder(R.mipmap.ic_launcher)
                .error(android.R.drawable.stat_notify_error)
                .into(productViewHolder.ivPoster);

        productViewHolder.ivPoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in=new Intent(context,Content_details.class);
                in.putExtra("product",selectedProduct);
                // NEW_TASK lets this start work when context is not an Activity.
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(in);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (products != null ? products.size():0);
    }
}
