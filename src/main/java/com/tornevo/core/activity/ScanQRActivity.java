package com.tornevo.core.activity;

import android.os.Bundle;

/**
 * Scan QR screen: the UPI QR code the server made for the order being paid (CustomPaymentViewModel.getQrCodeData: amount and
 * UPI link, drawn as the QR), and a button that asks the server whether it was paid; the payment itself is the payer's UPI app's.
 */
public class ScanQRActivity extends BaseViewActivity {
    public com.tornevo.core.viewmodel.CustomPaymentViewModel customPaymentViewModel;
    public com.google.gson.JsonObject qrCode;
    public android.widget.TextView amountText;
    public android.widget.TextView upiLinkText;
    public android.widget.ImageView qrImage;
    public android.widget.TextView statusText;
    public android.widget.Button checkStatusButton;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        customPaymentViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.CustomPaymentViewModel.class);
        setContentContainer(getTitleExtra("Scan QR"));
        com.google.gson.JsonElement data = customPaymentViewModel.getQrCodeData();
        if (data != null && data.isJsonArray() && data.getAsJsonArray().size() > 0) {
            data = data.getAsJsonArray().get(0);
        }
        if (data == null || !data.isJsonObject()) {
            showMessage("No QR code to pay with");
            return;
        }
        qrCode = data.getAsJsonObject();
        android.widget.LinearLayout content = new android.widget.LinearLayout(this);
        content.setOrientation(android.widget.LinearLayout.VERTICAL);
        amountText = new android.widget.TextView(this);
        amountText.setText("Amount : " + app.util.AppUtils.formatRupees(Double.parseDouble(value("amount", "0"))));
        upiLinkText = new android.widget.TextView(this);
        upiLinkText.setText(value("upi_link", value("qr_image", "")));
        qrImage = new android.widget.ImageView(this);
        qrImage.setImageBitmap(qrBitmap(upiLinkText.getText().toString(), (int) (200 * getResources().getDisplayMetrics().density)));
        statusText = new android.widget.TextView(this);
        statusText.setText("Scan the QR code with any UPI app to pay");
        checkStatusButton = new android.widget.Button(this);
        checkStatusButton.setText("Check Payment Status");
        checkStatusButton.setOnClickListener(v -> customPaymentViewModel.checkQrPaymentStatus(this, value("qr_id", ""), status -> {
            statusText.setText(status.getMessage());
            if (status.getStatus() == 200) {
                showToast(status.getMessage());
                finish();
            }
        }));
        content.addView(amountText);
        content.addView(qrImage);
        content.addView(upiLinkText);
        content.addView(statusText);
        content.addView(checkStatusButton);
        container.addView(content);
    }

    /** The UPI link drawn as the QR code a UPI app scans. */
    public static android.graphics.Bitmap qrBitmap(String link, int size) {
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(link, com.google.zxing.BarcodeFormat.QR_CODE, size, size);
            int[] pixels = new int[size * size];
            for (int i = 0; i < pixels.length; i++) {
                pixels[i] = matrix.get(i % size, i / size) ? android.graphics.Color.BLACK : android.graphics.Color.WHITE;
            }
            return android.graphics.Bitmap.createBitmap(pixels, size, size, android.graphics.Bitmap.Config.ARGB_8888);
        } catch (com.google.zxing.WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    public String value(String key, String defaultValue) {
        return qrCode.has(key) && !qrCode.get(key).isJsonNull() ? qrCode.get(key).getAsString() : defaultValue;
    }
}
