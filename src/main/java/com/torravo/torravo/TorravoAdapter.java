/*
 * Shows a list of Torravo strings as rows and turns touches into actions on them. A tap opens a
 * bottom sheet offering share, copy, and favorite or unfavorite, while a long press copies
 * straight to the clipboard. Each view holder reports only its adapter position through
 * IMyViewHolderClicks to a listener made in onCreateViewHolder, which looks the string up in
 * mDataset. Sharing and copying both record the string as recent, and once 15 or more recent rows
 * exist a new string overwrites the least recently used row instead of adding one.
 */
package com.torravo.torravo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orm.query.Select;
import com.torravo.torravo.domain.FavoriteTicture;
import com.torravo.torravo.domain.RecentTicture;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TorravoAdapter extends RecyclerView.Adapter<TorravoAdapter.MyViewHolder> {

    /**
     * The caller's list itself, not a copy, so removals made on unfavorite change the caller's
     * list too.
     */
    private ArrayList<String> mDataset;
    private Context mContext;
    /**
     * When true, unfavoriting also removes the string from mDataset and redraws; FavoritesFragment
     * passes true, RecentFragment and TictureActivity pass false.
     */
    private boolean mShouldRefreshOnUnfavorite;

    /**
     * Holds one row's views and forwards clicks as positions, so the holder never reads the data
     * itself.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public IMyViewHolderClicks mListener;
        public TextView mTextView;
        public LinearLayout mListItem;

        public MyViewHolder(View v, IMyViewHolderClicks listener) {
            super(v);

            mListener = listener;

            mTextView = (TextView) v.findViewById(R.id.category_text);
            mListItem = (LinearLayout) v.findViewById(R.id.ticture_list_item);

            mListItem.setOnClickListener(this);
            mListItem.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is NO_POSITION, -1, while the layout is being updated, and the
            // touch is then ignored.
            if (getAdapterPosition() != RecyclerView.NO_POSITION)
                mListener.onClick(getAdapterPosition());
        }

        /**
         * Returns true even when the position is NO_POSITION, so every long press is consumed and
         * no plain click follows it.
         */
        public boolean onLongClick(View view) {
            if (getAdapterPosition() != RecyclerView.NO_POSITION)
                mListener.onLongClick(getAdapterPosition());

            return true;
        }

        /**
         * Implemented once per holder in onCreateViewHolder, where the position is turned back
         * into a string.
         */
        public static interface IMyViewHolderClicks {
            public void onClick(int position);
            public void onLongClick(int position);
        }
    }

    /**
     * The context builds the bottom sheet, reaches the clipboard service and starts the share
     * chooser.
     */
    public TorravoAdapter(ArrayList<String> dataset, Context context, boolean shouldRefreshOnUnfavorite) {
        mDataset = dataset;
        mContext = context;
        mShouldRefreshOnUnfavorite = shouldRefreshOnUnfavorite;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ticture_list_layout, parent, false);


        // The listener keeps v, this row's view, as the Snackbar anchor, and reads mDataset at
        // click time, so the string matches the row even after earlier removals shifted positions.
        MyViewHolder vh = new MyViewHolder(v, new MyViewHolder.IMyViewHolderClicks() {
            public void onClick(int position) {
                String ticture = mDataset.get(position);

                if (ticture != null)
                    PerformActionOnTicture(ticture, v);
            }

            public void onLongClick(int position) {
                String ticture = mDataset.get(position);

                if (ticture != null)
                    CopyTictureToClipboard(ticture, v);
            }
        });

        return vh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        //get element from your dataset at this position
        holder.mTextView.setText(mDataset.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * A fresh bottom sheet is built per tap, and each option dismisses it before acting, so
     * actions that show a Snackbar or start the chooser run with the sheet already closing.
     */
    private void PerformActionOnTicture(String ticture, final View viewToAttachTo) {
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);

        View view = LayoutInflater.from(mContext).inflate(R.layout.ticture_bottom_sheet, null);

        view.findViewById(R.id.share_ticture).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();

                ShareTicture(ticture);
            }
        });

        view.findViewById(R.id.copy_to_clipboard).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();

                CopyTictureToClipboard(ticture, viewToAttachTo);
            }
        });

        final View favoriteLayout = view.findViewById(R.id.favorite_ticture);
        favoriteLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();

                FavoriteTicture(ticture, viewToAttachTo);
            }
        });

        final View unfavoriteLayout = view.findViewById(R.id.unfavorite_ticture);
        unfavoriteLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();

                UnfavoriteTicture(ticture, viewToAttachTo);
            }
        });

        // Only one of favorite or unfavorite is offered: if a row with this exact string exists,
        // count is at least 1, so the favorite option is hidden and only unfavorite shows.
        boolean isFavorite = FavoriteTicture.count(FavoriteTicture.class, "ticture = ?", new String[]{ticture}) != 0;

        if (isFavorite) {
            favoriteLayout.setVisibility(View.GONE);
        }
        else {
            unfavoriteLayout.setVisibility(View.GONE);
        }

        dialog.setContentView(view);
        dialog.show();
    }

    private void CopyTictureToClipboard(String ticture, View viewToAttachTo) {
        AddTictureToRecents(ticture);

        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Ticture", ticture);
        clipboard.setPrimaryClip(clip);

        Snackbar.make(viewToAttachTo, "Copied Ticture to clipboard", Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();
    }

    /**
     * The string is marked recent before the chooser opens, so it counts as used even if the user
     * cancels.
     */
    private void ShareTicture(String ticture) {
        AddTictureToRecents(ticture);

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, ticture);
        sendIntent.setType("text/plain");

        mContext.startActivity(Intent.createChooser(sendIntent, "Share Ticture"));
    }

    /**
     * Checks again before saving, so the same string is never stored twice through this adapter;
     * if it already exists nothing is saved and no Snackbar appears.
     */
    private void FavoriteTicture(String ticture, View viewToAttachTo) {
        boolean isFavorite = FavoriteTicture.count(FavoriteTicture.class, "ticture = ?", new String[]{ticture}) != 0;

        if (!isFavorite) {
            Date currentDate = new Date();

            FavoriteTicture favorite = new FavoriteTicture(ticture, currentDate);
            favorite.save();

            Snackbar.make(viewToAttachTo, "Added Ticture to favorites", Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
        }
    }

    /**
     * Only the first matching row is deleted, and mDataset.remove drops only the first equal
     * string from the list.
     */
    private void UnfavoriteTicture(String ticture, View viewToAttachTo) {
        List<FavoriteTicture> favorites = FavoriteTicture.find(FavoriteTicture.class, "ticture = ?", ticture);

        if (favorites != null && favorites.size() != 0) {
            favorites.get(0).delete();

            if (mShouldRefreshOnUnfavorite && mDataset.contains(ticture)) {
                mDataset.remove(ticture);
                notifyDataSetChanged();
            }

            Snackbar.make(viewToAttachTo, "Removed Ticture from favorites", Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
        }
    }

    /**
     * Keeps one recent row per string. Example: with 14 rows a new string is inserted, giving 15;
     * the next new string finds a count of 15, which is at least 15, so the oldest row is
     * rewritten with that string and the current time and the count stays 15. A string already
     * present only has its lastUsed refreshed.
     */
    private void AddTictureToRecents(String ticture) {
        Date currentDate = new Date();

        List<RecentTicture> existing = RecentTicture.find(RecentTicture.class, "ticture = ?", ticture);

        if (existing == null || existing.size() == 0) {
            if (RecentTicture.count(RecentTicture.class) >= 15) {
                // list is ordered oldest first, so the first entry is the least recently used one
                List<RecentTicture> recent = Select.from(RecentTicture.class).orderBy("last_used").list();

                RecentTicture leastRecentlyUsed = recent.get(0);

                leastRecentlyUsed.ticture = ticture;
                leastRecentlyUsed.lastUsed = currentDate;
                leastRecentlyUsed.save();
            } else {
                RecentTicture newRecent = new RecentTicture(ticture, currentDate);
                newRecent.save();
            }
        }
        else {
            RecentTicture existingRecent = existing.get(0);

            existingRecent.lastUsed = currentDate;
            existingRecent.save();
        }
    }
}
