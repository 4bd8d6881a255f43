// Stand-in for the NGA ad SDK's loaded video.
package cn.sirius.nga.properties;

public class NGAVideoController extends NGAdController {
    public NGAVideoController(NGAInsertProperties properties) {
        super(properties);
    }
}
