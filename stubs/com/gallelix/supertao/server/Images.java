package com.gallelix.supertao.server;

// Stand-in images for BackendServer: a plain tile per picture name, the register captcha, QR codes of a text
// (zxing), and a placeholder video.

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

final class Images {
    private Images() {
    }

    /** kind 0: a 64x64 tile coloured from the name; kind 1: the text drawn as a captcha; kind 2: a 1080x1920 poster coloured from the name. */
    static byte[] png(String text, int kind) throws IOException {
        BufferedImage img = new BufferedImage(kind == 0 ? 64 : kind == 2 ? 1080 : 120, kind == 0 ? 64 : kind == 2 ? 1920 : 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(kind != 1 ? new Color(text.hashCode() & 0xffffff) : Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        if (kind == 1) {
            g.setColor(Color.DARK_GRAY);
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
            g.drawString(text, 18, 30);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The text encoded as a QR code, 4 px a module. */
    static byte[] qr(String text) throws IOException, WriterException {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
        BufferedImage img = new BufferedImage(m.getWidth() * 4, m.getHeight() * 4, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < img.getHeight(); y++)
            for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, m.get(x / 4, y / 4) ? 0 : 0xffffff);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A placeholder video: an MP4 that holds only its file-type box (isom), no tracks. */
    static byte[] video() {
        return new byte[]{0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0};
    }
}
