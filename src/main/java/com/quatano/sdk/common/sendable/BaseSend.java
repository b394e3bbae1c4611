/*
 * Wraps a command and an optional body as an ISendable for the socket library. parse builds an
 * ImPacket from both fields and returns the backing array of what SystemTools.encode produces.
 */
package com.quatano.sdk.common.sendable;

import com.quatano.sdk.common.Command;
import com.quatano.sdk.common.bs.Base;
import com.quatano.sdk.entity.ImPacket;
import com.quatano.utils.SystemTools;
import com.xuhao.didi.core.iocore.interfaces.ISendable;

public class BaseSend implements ISendable {

    private Command command;
    private Base base;

    /**
     * Being private, it leaves only the constructors that take a command.
     */
    private BaseSend(){

    }

    public BaseSend(Command command){
        this.command = command;
    }

    public BaseSend(Command command, Base base){
        this.command = command;
        this.base = base;
    }

    public Command getCommand() {
        return command;
    }

    public void setCommand(Command command) {
        this.command = command;
    }

    public Base getBase() {
        return base;
    }

    public void setBase(Base base) {
        this.base = base;
    }

    @Override
    public byte[] parse() {
        // Encoding runs on each parse call, so setCommand or setBase calls made before sending are
        // reflected in the bytes.
        return SystemTools.encode(new ImPacket(command,base)).array();
    }
}
