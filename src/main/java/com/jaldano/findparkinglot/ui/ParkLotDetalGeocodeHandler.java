/*
 * Turns a message that carries a parklot into a reverse-geocode request, sent to the detail
 * activity's geocoder for the parklot's latitude and longitude.
 */
package com.jaldano.findparkinglot.ui;

import android.os.Handler;
import android.os.Message;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.jaldano.findparkinglot.entity.Parklot;

/**
 * 停车场详情页面处理逆编码的消息
 */
class ParkLotDetalGeocodeHandler extends Handler {

    final ParkLotDetalActivity activity;

    ParkLotDetalGeocodeHandler(final ParkLotDetalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        // Only what == 0 is acted on, and a null parklot is skipped. Because dispatchMessage
        // itself is overridden, neither handleMessage nor a message's callback is run.
        switch(msg.what) {
            case 0:
                Parklot parklot = (Parklot) msg.obj;
                if (parklot != null) {
                    LatLng parklotLocation = new LatLng(parklot.lat, parklot.lon);

                    activity.geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(parklotLocation));
                }
                break;
        }
    }

}
