/*
 * A form for proposing a new parking lot. Tapping submit collects the six trimmed fields, copies
 * their parsed values into the activity's fields, shows a loading dialog and sends an "addlot"
 * request. The reply is routed through AddLotCallback and addLotHandler, which read lotName,
 * lotPid and the other fields set by submit. Those fields therefore reflect the last submission,
 * not the current form contents.
 */
package com.jaldano.findparkinglot.ui;

import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;

import com.jaldano.findparkinglot.R;
import com.jaldano.findparkinglot.network.HttpHelper;
import com.jaldano.findparkinglot.ui.base.BaseActivity;
import com.jaldano.findparkinglot.util.ParkingManager;
import com.jaldano.findparkinglot.view.ComTitle;

import java.util.HashMap;
import java.util.Map;

import net.arnx.jsonic.JSON;
import net.arnx.jsonic.TypeReference;

/**
 * 新增停车场：表单提交到服务器，服务器接受后也保存到本地数据库
 */
public class AddNewLotActivity extends BaseActivity {

	/**
	 * Created with this activity when the instance is built. It receives the submit reply and
	 * saves the lot kept in the fields below.
	 */
	Handler addLotHandler = new AddLotHandler(this);
	ParkingManager parkinglotApi = ParkingManager.getInstance();

	/** 提交的停车场，服务器接受后由addLotHandler保存 */
	String lotName;
	int lotPid;
	int totalSpaces;
	double latitude;
	double longitude;
	String addressText;

	private EditText nameEdit, pidEdit, totalEdit, latEdit, lonEdit, addressEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.add_new_lot);

		ComTitle titleView = (ComTitle) findViewById(R.id.title_fed_back);
		titleView.getTitleView().setText(R.string.title_add_new_parkinglot);

		nameEdit = (EditText) findViewById(R.id.et_name);
		pidEdit = (EditText) findViewById(R.id.et_pid);
		totalEdit = (EditText) findViewById(R.id.et_total);
		latEdit = (EditText) findViewById(R.id.et_lat);
		lonEdit = (EditText) findViewById(R.id.et_lon);
		addressEdit = (EditText) findViewById(R.id.et_address);

		findViewById(R.id.btn_submit).setOnClickListener(new AddLotSubmitListener(this));
		findViewById(R.id.cancel_button).setOnClickListener(new AddLotCancelListener(this));
	}

	/** 把表单提交给服务器，由服务器检查内容 */
	void submit() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("type", "addlot");
		params.put("name", nameEdit.getText().toString().trim());
		params.put("pid", pidEdit.getText().toString().trim());
		params.put("total", totalEdit.getText().toString().trim());
		params.put("lat", latEdit.getText().toString().trim());
		params.put("lon", lonEdit.getText().toString().trim());
		params.put("address", addressEdit.getText().toString().trim());

		// The raw strings stay in params for the server. The parsed copies are kept only for the
		// local save after the server accepts.
		lotName = params.get("name");
		// number returns a double, and the cast truncates it, so a pid typed as "12.7" is stored
		// as 12. Empty or non-numeric text becomes 0.
		lotPid = (int) number(params.get("pid"));
		totalSpaces = (int) number(params.get("total"));
		latitude = number(params.get("lat"));
		longitude = number(params.get("lon"));
		addressText = params.get("address");

		// The dialog is shown before the request starts, so the user sees it until the reply
		// handler dismisses it.
		showDialog(getString(R.string.str_loadingdata_title), getString(R.string.str_loadingdata_content));
		// Request id -252 identifies this reply to AddLotCallback. The server checks the form,
		// since nothing is validated here beyond the numeric parsing.
		HttpHelper.requestUrl(this, null, new AddLotCallback(this), -252, params, false, false);
	}

	/** 服务器的应答（msgcode、msgstr），无应答或无法解析时为null */
	Map<String, String> parseResponse(String content) {
		// Decodes a flat JSON object into string pairs. Any exception, including one from a null
		// or malformed body, yields null rather than a partial map.
		try {
			return JSON.decode(content, new TypeReference<Map<String, String>>() {});
		} catch (Exception e) {
			return null;
		}
	}

	/** 不是数字时为0，这样的表单服务器不会接受 */
	private static double number(String text) {
		// Trimmed form text is never null, so only NumberFormatException needs catching. For
		// example, an empty field gives "" and therefore 0.
		try {
			return Double.parseDouble(text);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
