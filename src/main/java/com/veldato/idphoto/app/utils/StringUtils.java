package com.veldato.idphoto.app.utils;

import com.veldato.idphoto.mvp.model.entity.Address;
import com.veldato.idphoto.mvp.model.entity.Express;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Text formatting of sizes, counts, colours and addresses.
 */
public class StringUtils {

    /** The name of background colour 0..4 (the order of AppConstants.BG_COLOR_IDS). */
    public static String getColorName(int index) {
        return new String[]{"白色", "蓝色", "红色", "蓝白渐变", "灰白渐变"}[index];
    }

    /** "25*35" (millimetres) as "25×35mm". */
    public static StringBuffer formatSize(String size) {
        return new StringBuffer(size.replace("*", "×")).append("mm");
    }

    /** "省 市 区 " (as the address form writes it) into its parts. */
    public static String[] split(String addressCity) {
        return addressCity == null ? new String[0] : addressCity.trim().split("\\s+");
    }

    /** The whole stream as UTF-8 text. */
    public static String readStream(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toString("UTF-8");
    }

    /** The address's province as the postage list names it: "上海市" gives "上海". */
    public static String getProvince(Address address) {
        String[] parts = split(address.getAddressCity());
        return parts.length == 0 ? "" : parts[0].replaceAll("(省|市|壮族自治区|回族自治区|维吾尔自治区|自治区|特别行政区)$", "");
    }

    /** The postage of that province, or "0" when the list does not name it. */
    public static String getExpressFee(String province, List<Express.Bean> list) {
        if (list != null) for (Express.Bean bean : list) if (province.equals(bean.getProvince())) return bean.getPrice();
        return "0";
    }

    /** A number of sheets as text: 2 gives "2版". */
    public static String formatCount(int count) {
        return count + "版";
    }
}
