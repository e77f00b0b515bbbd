package com.gallelix.supertao.server;

// Stand-in images for BackendServer: a plain tile per picture name, and the register captcha.

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

final class Images {
    private Images() {
    }

    /** kind 0: a 64x64 tile coloured from the name; kind 1: the text drawn as a captcha. */
    static byte[] png(String text, int kind) throws IOException {
        BufferedImage img = new BufferedImage(kind == 0 ? 64 : 120, kind == 0 ? 64 : 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(kind == 0 ? new Color(text.hashCode() & 0xffffff) : Color.WHITE);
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
}
