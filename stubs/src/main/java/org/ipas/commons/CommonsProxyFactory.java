// Stand-in for the back-end server's client package: hands out the services of the server at one address.
package org.ipas.commons;

public class CommonsProxyFactory {
	private String address;

	public CommonsProxyFactory(String address) {
		this.address = address;
	}

	public IPatent getIPatent() {
		return new PatentStandin(address);
	}

	public IUserdoc getIUserdoc() {
		return new UserdocStandin(address);
	}

	public IFile getIFile() {
		return new FileStandin(address);
	}

	public ISql getISql() {
		return new SqlStandin(address);
	}

	public IMark getIMark() {
		return new MarkStandin(address);
	}

	public IProcess getIProcess() {
		return new ProcessStandin(address);
	}

	public IDailyLog getIDailyLog() {
		return new DailyLogStandin(address);
	}

	public IProcessGroup getIProcessGroup() {
		return new ProcessGroupStandin(address);
	}
}
