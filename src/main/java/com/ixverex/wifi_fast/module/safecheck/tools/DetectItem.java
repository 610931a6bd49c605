/*
 * Holds one check row's title, content and the Runnable that runs it; the int status taken by the
 * constructors and by setStatus is discarded.
 */
package com.ixverex.wifi_fast.module.safecheck.tools;

public class DetectItem {

    /**
     * 标题
     */
    private String title;
    /**
     * 内容
     */
    private String content;

    /**
     * 测试该项所要做的内容
     */
    private Runnable task;

    public DetectItem() {
    }

    /**
     * DetectListAdapter sets this when a row is bound, and calls it to run that row.
     */
    public void setTask(Runnable task) {
        this.task = task;
    }

    public String getContent() {
        return content;
    }

    public Runnable getTask() {
        return task;
    }

    public String getTitle() {
        return title;
    }

    public DetectItem(String title, String content, int status) {
        this.title = title;
        this.content = content;
    }

    /**
     * Leaves the title null, so getTitle on items built this way returns null.
     */
    public DetectItem(String content, int status) {
        super();
        this.content = content;
    }

    // The status is not stored.
    public void setStatus(int status) {
    }
}
