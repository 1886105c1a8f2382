package com.pelnono.car.app.utils;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 目录 dir 下名为 fileName 的文件；目录不存在时先创建（文件本身不创建）
     *
     * @param dir      目录路径
     * @param fileName 文件名
     */
    public static File getFile(String dir, String fileName) {
        File directory = new File(dir == null ? "" : dir);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return new File(directory, fileName == null ? "" : fileName);
    }
}
