/*
 * Shows either the app database's contents or the spitslot contents as text and lets the user
 * export them under Constants.ROOT_PATH. onCreate reads the show type, disables the export button
 * and starts ContentsLoader on a worker thread. ContentHandler then puts the loaded text in the
 * view and enables export, so export cannot run before contents has been set. For the database
 * type, export copies the database file byte for byte to parkinglot.db; otherwise it writes the
 * text as UTF-8 to spcontents.txt.
 */
package com.jaldano.findparkinglot.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldano.findparkinglot.R;
import com.jaldano.findparkinglot.db.ParkinglotDbHelper;
import com.jaldano.findparkinglot.entity.Constants;
import com.jaldano.findparkinglot.ui.base.BaseActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

public class ShowContentsActivity extends BaseActivity implements View.OnClickListener {
	
	public static final String SHOW_TYPE_EXTRA = "show_type";
	
	public static final int TYPE_DATABASE = 0;
	public static final int TYPE_CONTENTS = 1;
	
	private TextView contentView;
	private Button exportButton;
	
	/**
	 * Written by ContentsLoader on its worker thread. It is read on the UI thread only after
	 * contentsHandler has been signalled.
	 */
	String contents;
	
	int showType;
	Handler contentsHandler;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.showcontents);
		
		// A missing extra defaults to TYPE_DATABASE.
		this.showType = getIntent().getIntExtra(SHOW_TYPE_EXTRA, TYPE_DATABASE);
		
		this.contentView = (TextView) findViewById( R.id.showdbcontent);
		exportButton = (Button) findViewById(R.id.export);
		exportButton.setOnClickListener(this);
		exportButton.setEnabled(false);
		
		// This handler is created here on the UI thread, so handleMessage runs there even though
		// the loader posts from another thread.
		this.contentsHandler = new ContentHandler();
		
		loadContents();
	}
	
	private void loadContents() {
		new Thread(new ContentsLoader(this)).start();
	}

	private class ContentHandler extends Handler {
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
						
			contentView.setText(contents);
			
			exportButton.setEnabled(true);
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Only the database view gets the Export DB item.
		if (this.showType == TYPE_DATABASE) {
			menu.add("Export DB");
		}
		
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// Any selected menu item runs the same database copy as the export button, without a
		// toast. Failures are only logged.
		try {
			
			FileInputStream fis = new FileInputStream(getDatabasePath(ParkinglotDbHelper.DATABASE_NAME));
			new File(Constants.ROOT_PATH).mkdirs();
			FileOutputStream fos = new FileOutputStream(Constants.ROOT_PATH + "parkinglot.db");
			
			int length = -1;
			byte[] buf = new byte[4089];
			
			// read returns -1 at the end of the file, which ends the loop. With a 4089-byte
			// buffer, a 10000-byte file is copied in chunks of 4089, 4089 and 1822 bytes.
			while ((length = fis.read(buf)) > 0) {
				fos.write(buf, 0, length);
			}
			
			fos.flush();
			
			fis.close();
			fos.close();
			
		}catch(Exception e) {
			e.printStackTrace();
		}
		
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View v) {
		
		if (this.showType == TYPE_DATABASE) {
		
			try {

				FileInputStream fis = new FileInputStream(getDatabasePath(ParkinglotDbHelper.DATABASE_NAME));
				new File(Constants.ROOT_PATH).mkdirs();
				FileOutputStream fos = new FileOutputStream(Constants.ROOT_PATH + "parkinglot.db");

				int length = -1;
				byte[] buf = new byte[4089];

				while ((length = fis.read(buf)) > 0) {
					fos.write(buf, 0, length);
				}

				fos.flush();

				fis.close();
				fos.close();
				
				Toast.makeText(this, "export success.", Toast.LENGTH_SHORT).show();
				
				// Disabling the button after a success keeps the same contents from being exported
				// twice.
				exportButton.setEnabled(false);

			} catch (Exception e) {

				Toast.makeText(this, "export failed.", Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
			
		} else {
			
			// The name is built by plain concatenation, so the file lands inside ROOT_PATH only if
			// ROOT_PATH ends with a separator.
			String filePath = String.format("%s%s.txt", Constants.ROOT_PATH, "spcontents");

			try {
				File parentPath = new File(filePath).getParentFile();	
			
				if (!parentPath.exists()) {
					parentPath.mkdirs();
				}
				
				File file = new File(filePath);
				
				// Deleting any earlier file first means each export starts from an empty file.
				if (file.exists()) {
					file.delete();
				}
			
				file.createNewFile();
				
				OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
				
				// If contents is null, write throws, and the catch reports export failed.
				writer.write(contents);
				writer.close();

				Toast.makeText(this, "export success.", Toast.LENGTH_SHORT).show();
				
				exportButton.setEnabled(false);

			} catch (Exception e) {

				Toast.makeText(this, "export failed.", Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
		}
	}
	
	
}
