import cc.pp.e.bozhu.OriginBozhu;
import cc.pp.e.bozhu.bozhuDao;

import java.util.ArrayList;
import java.util.List;

/**
 * A caller's part: one account per argument, as username:ptype:nickname:fanscount. All are written
 * with one batch, then each account's id is printed. Uses the server that db/setup.sh starts.
 */
public class WriteBozhu {

	public static void main(String[] args) {
		List<OriginBozhu> list = new ArrayList<>();
		for (String arg : args) {
			String[] part = arg.split(":", 4);
			OriginBozhu origin = new OriginBozhu(part[0], part[1]);
			origin.setNickname(part[2]);
			origin.setFanscount(Integer.parseInt(part[3]));
			list.add(origin);
		}

		bozhuDao dao = new bozhuDao();
		dao.bashWriteBozhu(list);
		for (OriginBozhu origin : list) {
			System.out.println(origin.getUsername() + " " + origin.getPtype() + " id="
					+ dao.getBozhuId(origin.getUsername(), origin.getPtype()));
		}
		dao.close();
	}
}
