/*
 * Common title bar that inflates title_layout into itself. It exposes the title text, right-hand
 * button and return text so the host screen can fill them in and attach listeners. Its own onClick
 * does nothing and is not set on any view here.
 */
package com.jaldano.findparkinglot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldano.findparkinglot.R;

/**
 * 公共标题控件
 */
public class ComTitle extends LinearLayout implements View.OnClickListener {

    private Context context;
    
    private TextView titleView;
    private Button rightButton;
    private TextView returnView;

    public ComTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Given this as root, inflate attaches the layout to this view and returns this same
        // layout, so view is this.
        View view = inflater.inflate(R.layout.title_layout, this);
 
        titleView = (TextView) view.findViewById(R.id.title_tv);
        rightButton = (Button) view.findViewById(R.id.bnt_right);
        returnView = (TextView) view.findViewById(R.id.tv_return);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public Button getRightButton() {
        return rightButton;
    }

    public TextView getReturnView() {
        return returnView;
    }

    @Override
    public void onClick(View v) {
    }

}
