/*
 * Shows a success or failure image and text for a payment, chosen by the "flag" extra, where 1
 * means success. Its button goes to MainActivity and finishes this screen. The back key is
 * consumed, which leaves that button as the in-app way off this screen.
 */
package co.landabex.hudson.activity.item;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import co.landabex.hudson.R;
import co.landabex.hudson.activity.MainActivity;

public class PayResultActivity extends AppCompatActivity implements View.OnClickListener {

    private Button order_back_button;
    private int flag = 0;
    private int payType = 0;
    private int orderID = 0;
    private ImageView order_result_img;
    private TextView order_result_txt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);

        order_result_img = findViewById(R.id.order_result_img);
        order_result_txt = findViewById(R.id.order_result_txt);
        order_back_button = findViewById(R.id.order_back_button);
        order_back_button.setOnClickListener(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing extras default to 0, so a screen opened without a bundle shows failure.
            flag = bundle.getInt("flag", 0);
            payType = bundle.getInt("pay_type", 0);
            orderID = bundle.getInt("order_id", 0);
        }
        if (flag == 1) {
            order_result_img.setImageResource(R.mipmap.pay_success);
            order_result_txt.setText("支付成功");
        } else {
            order_result_img.setImageResource(R.mipmap.pay_fail);
            order_result_txt.setText("支付失败");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order_back_button:
                // Starts MainActivity and finishes this screen rather than returning to the one
                // that opened it.
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true consumes both the down and up events of the back key, so the default back
        // handling never runs.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // 攔截
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

}
