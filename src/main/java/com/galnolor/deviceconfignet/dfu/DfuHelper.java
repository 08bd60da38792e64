package com.galnolor.deviceconfignet.dfu;

import com.dortevex.ble.utils.ByteUtil;
import com.galnolor.deviceconfignet.dfu.vo.DFUTransferContinueVo;
import com.galnolor.deviceconfignet.dfu.vo.DfuFileVo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

/**
 * The firmware parts and the transfer position for TorreDelegate. Part types: 1 MCU, 0 BLE,
 * 2 Wi-Fi, 3 RES. The start command of a part is 0B, length, 03, part type, version (3 ASCII
 * digits), size and CRC-32 of the file (4 bytes each, little-endian) and the block size (3 bytes,
 * little-endian); the data then goes in blocks of the scale's chunk size, each split into packets
 * that fit the MTU, and the scale acknowledges every block.
 */
public class DfuHelper {

    public static Map<Integer, DataVo> dfuFileVoMap = new HashMap<>();
    public static DFUTransferContinueVo dfuTransferContinueVo;
    public static int packageNum;
    public static int currentPackageNum;
    public static int fileLen;
    public static int curentLen;
    private static byte[] data;

    private DfuHelper() {
    }

    public static class DataVo {
        private final String version;
        private final File file;

        public DataVo(String version, File file) {
            this.version = version;
            this.file = file;
        }

        public String getVersion() {
            return version;
        }

        public File getFile() {
            return file;
        }
    }

    /**
     * Lists the parts the package holds and clears the position.
     */
    public static void initDfuData(DfuFileVo dfuFileVo) {
        dfuFileVoMap = new HashMap<>();
        data = null;
        packageNum = currentPackageNum = fileLen = curentLen = 0;
        DfuFileVo.PackagesBean packages = dfuFileVo == null ? null : dfuFileVo.getPackages();
        if (packages != null) {
            put(1, dfuFileVo.getDfuPath(), packages.getMcu());
            put(0, dfuFileVo.getDfuPath(), packages.getBle());
            put(3, dfuFileVo.getDfuPath(), packages.getRes());
        }
    }

    private static void put(int type, String dir, DfuFileVo.PackagesBean.FileBean bean) {
        if (bean != null && bean.getFilename() != null) {
            dfuFileVoMap.put(type, new DataVo(bean.getVersion(), new File(dir, bean.getFilename())));
        }
    }

    public static DataVo getDataVo(int type) {
        return dfuFileVoMap.get(type);
    }

    /**
     * Loads the part in turn (dfuTransferContinueVo's file type) and returns its start command in
     * hex; "" when the package has no such part or its file is empty or unreadable.
     */
    public static String getStartDfuData() {
        int type = dfuTransferContinueVo.dfuTransferContinueFileType;
        DataVo vo = getDataVo(type);
        try {
            data = vo == null ? null : Files.readAllBytes(vo.getFile().toPath());
        } catch (IOException e) {
            data = null;
        }
        if (data == null || data.length == 0) {
            return "";
        }
        int chunk = chunkSize();
        fileLen = data.length;
        curentLen = 0;
        currentPackageNum = 0;
        packageNum = (fileLen + chunk - 1) / chunk;
        CRC32 crc = new CRC32();
        crc.update(data);
        String version = ByteUtil.autoLeftPadZero(vo.getVersion() == null ? "" : vo.getVersion(), 3);
        StringBuilder ascii = new StringBuilder();
        for (char c : version.substring(version.length() - 3).toCharArray()) {
            ascii.append(ByteUtil.byteToStringHex((byte) c));
        }
        String body = "03" + ByteUtil.byteToStringHex((byte) type) + ascii + littleEndian(fileLen, 4)
                + littleEndian(crc.getValue(), 4) + littleEndian(chunk, 3);
        return "0B" + ByteUtil.byteToStringHex((byte) (body.length() / 2)) + body;
    }

    /**
     * The next block, as packets of at most mtu - 3 bytes (the ATT header takes 3); empty after the
     * last block.
     */
    public static List<byte[]> getSendDfuData(int mtu) {
        List<byte[]> packets = new ArrayList<>();
        if (data == null || curentLen >= fileLen) {
            return packets;
        }
        int end = Math.min(fileLen, curentLen + chunkSize());
        int size = Math.max(1, mtu - 3);
        for (int i = curentLen; i < end; i += size) {
            packets.add(Arrays.copyOfRange(data, i, Math.min(end, i + size)));
        }
        curentLen = end;
        currentPackageNum++;
        return packets;
    }

    private static int chunkSize() {
        return dfuTransferContinueVo == null ? 1 : Math.max(1, dfuTransferContinueVo.maxChunkeSize);
    }

    private static String littleEndian(long value, int bytes) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            out.append(ByteUtil.byteToStringHex((byte) (value >> (8 * i))));
        }
        return out.toString();
    }
}
