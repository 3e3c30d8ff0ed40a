/*
 * Shows an AlertDialog containing the fragment_tips layout and a single positive button. Tapping
 * the button calls agreeTips on the listener given to the constructor, when one was given.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.cybevo.lovejinan.R;

public class TipsFragment extends DialogFragment {

    public static String TAG = "TipsFragment";

    private TipsListener tipsListener;

    public interface TipsListener{
        void agreeTips();
    }

    public TipsFragment(TipsListener tips){
        this.tipsListener = tips;
    }

    /**
     * This constructor leaves tipsListener null, so the button then only closes the dialog.
     */
    public TipsFragment(){
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_tips,null);


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view)
                .setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The null check covers the no-argument constructor.
                        if(tipsListener!=null){
                            tipsListener.agreeTips();
                        }
                    }
                });

        return builder.create();
    }
}
