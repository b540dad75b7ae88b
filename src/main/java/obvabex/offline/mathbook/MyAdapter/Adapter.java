/*
 * Shows a list of RowModel entries in a RecyclerView and opens an activity when a row is tapped.
 * The adapter inflates row_item for each holder, and onBindViewHolder copies the name, snumber and
 * image id of the model at the bound position into that holder's views. Each holder is its own
 * row's click listener, so a tap runs onClick, which maps the row's current adapter position to
 * one activity class and starts it through the stored context. Rows are matched to activities only
 * by position, so the order of modelList must line up with the checks in onClick.
 */
package obvabex.offline.mathbook.MyAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import obvabex.offline.mathbook.Model.RowModel;
import obvabex.offline.mathbook.R;
import obvabex.offline.mathbook.ac1;
import obvabex.offline.mathbook.ac10;
import obvabex.offline.mathbook.ac11;
import obvabex.offline.mathbook.ac12;
import obvabex.offline.mathbook.ac13;
import obvabex.offline.mathbook.ac14;
import obvabex.offline.mathbook.ac15;
import obvabex.offline.mathbook.ac16;
import obvabex.offline.mathbook.ac17;
import obvabex.offline.mathbook.ac18;
import obvabex.offline.mathbook.ac19;
import obvabex.offline.mathbook.ac2;
import obvabex.offline.mathbook.ac20;
import obvabex.offline.mathbook.ac21;
import obvabex.offline.mathbook.ac22;
import obvabex.offline.mathbook.ac23;
import obvabex.offline.mathbook.ac24;
import obvabex.offline.mathbook.ac3;
import obvabex.offline.mathbook.ac4;
import obvabex.offline.mathbook.ac5;
import obvabex.offline.mathbook.ac6;
import obvabex.offline.mathbook.ac7;
import obvabex.offline.mathbook.ac8;
import obvabex.offline.mathbook.ac9;

public class Adapter extends RecyclerView.Adapter<Adapter.MyHolder> {

    /**
     * Used both to inflate rows and, through the inner holders, to call startActivity in onClick.
     */
    Context context;
    /**
     * Stored by reference rather than copied, so getItemCount and binding read the list's current
     * contents.
     */
    List<RowModel> modelList;

    public Adapter(Context context, List<RowModel> modelList) {
        this.context = context;
        this.modelList = modelList;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still lets the row's layout params be resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.row_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The list must hold an entry at position, which getItemCount ensures as long as the list
        // is not changed without notifying the adapter.
        String name = modelList.get(position).getName();
        String snumber = modelList.get(position).getSnumber();
        int image = modelList.get(position).getImage();


        holder.name.setText(name);
        holder.snumber.setText(snumber);
        // image is a drawable resource id, so it goes through setImageResource.
        holder.imageView.setImageResource(image);
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list shows no rows and no tap reaches
        // onClick.
        return modelList.size();
    }


    /**
     * Non-static so onClick can use the adapter's context field.
     */
    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CircleImageView imageView;
        TextView name, snumber;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // These ids must exist in row_item, otherwise findViewById returns null and binding
            // fails.
            imageView = itemView.findViewById(R.id.profile_image);
            name = itemView.findViewById(R.id.name);
            snumber = itemView.findViewById(R.id.snumber);
            // The listener is set once per holder and kept while the holder is reused for other
            // rows, so the position is looked up at click time rather than stored.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // It is RecyclerView.NO_POSITION (-1) while the row is being removed or has not been
            // laid out yet, which matches none of the checks below, so nothing starts.
            int pos = getAdapterPosition();

            // Each position from 0 to 23 maps to the class numbered one higher: a tap on position
            // 9 starts ac10. The checks are separate ifs, but their values differ, so at most one
            // activity starts per tap, and positions above 24 start nothing.
            if (pos == 0) {
                Intent intent = new Intent(context, ac1.class);
                context.startActivity(intent);
            }
            if (pos == 1) {
                Intent intent = new Intent(context, ac2.class);
                context.startActivity(intent);
            }
            if (pos == 2) {
                Intent intent = new Intent(context, ac3.class);
                context.startActivity(intent);
            }
            if (pos == 3) {
                Intent intent = new Intent(context, ac4.class);
                context.startActivity(intent);
            }
            if (pos == 4) {
                Intent intent = new Intent(context, ac5.class);
                context.startActivity(intent);
            }
            if (pos == 5) {
                Intent intent = new Intent(context, ac6.class);
                context.startActivity(intent);
            }
            if (pos == 6) {
                Intent intent = new Intent(context, ac7.class);
                context.startActivity(intent);
            }
            if (pos == 7) {
                Intent intent = new Intent(context, ac8.class);
                context.startActivity(intent);
            }
            if (pos == 8) {
                Intent intent = new Intent(context, ac9.class);
                context.startActivity(intent);
            }
            if (pos == 9) {
                Intent intent = new Intent(context, ac10.class);
                context.startActivity(intent);
            }
            if (pos == 10) {
                Intent intent = new Intent(context, ac11.class);
                context.startActivity(intent);
            }
            if (pos == 11) {
                Intent intent = new Intent(context, ac12.class);
                context.startActivity(intent);
            }
            if (pos == 12) {
                Intent intent = new Intent(context, ac13.class);
                context.startActivity(intent);
            }
            if (pos == 13) {
                Intent intent = new Intent(context, ac14.class);
                context.startActivity(intent);
            }
            if (pos == 14) {
                Intent intent = new Intent(context, ac15.class);
                context.startActivity(intent);
            }
            if (pos == 15) {
                Intent intent = new Intent(context, ac16.class);
                context.startActivity(intent);
            }
            if (pos == 16) {
                Intent intent = new Intent(context, ac17.class);
                context.startActivity(intent);
            }
            if (pos == 17) {
                Intent intent = new Intent(context, ac18.class);
                context.startActivity(intent);
            }
            if (pos == 18) {
                Intent intent = new Intent(context, ac19.class);
                context.startActivity(intent);
            }
            if (pos == 19) {
                Intent intent = new Intent(context, ac20.class);
                context.startActivity(intent);
            }
            if (pos == 20) {
                Intent intent = new Intent(context, ac21.class);
                context.startActivity(intent);
            }
            if (pos == 21) {
                Intent intent = new Intent(context, ac22.class);
                context.startActivity(intent);
            }
            if (pos == 22) {
                Intent intent = new Intent(context, ac23.class);
                context.startActivity(intent);
            }
            if (pos == 23) {
                Intent intent = new Intent(context, ac24.class);
                context.startActivity(intent);
            }
            // Position 24 starts the same class as position 23.
            if (pos == 24) {
                Intent intent = new Intent(context, ac24.class);
                context.startActivity(intent);
            }

        }
    }
}
